package com.fenvonor.bolezhicai.ui.micro.bean;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;

/**
 * A row of the hot list (m/subject/hot.php): a subject with subject_id, title and visits, read
 * like any feed item.
 */
public class HotListBean extends CommonMicreAdapterBean {
}
