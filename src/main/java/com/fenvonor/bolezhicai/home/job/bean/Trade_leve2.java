package com.fenvonor.bolezhicai.home.job.bean;

/**
 * A second-level industry (trade_id, trade_name). It is the dialog library's industry bean under
 * the name the app's industry screens use.
 */
public class Trade_leve2 extends com.beldara.basedialoglib.bean.Trade_leve2 {
}
