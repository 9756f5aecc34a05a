package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;

/**
 * A topic tag attached to a feed item ({"id", "tag"}).
 */
public class Tag extends TagBean {
}
