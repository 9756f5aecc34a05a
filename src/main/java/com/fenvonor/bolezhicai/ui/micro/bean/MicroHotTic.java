package com.fenvonor.bolezhicai.ui.micro.bean;

import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;

/**
 * A hot topic tag as handed to the tag page ({"tag", "id"}): the same fields as a topic tag.
 */
public class MicroHotTic extends TagBean {
}
