package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * Adds nothing to EvalListBean. Every field and accessor is inherited.
 */
public class MineEval_info extends EvalListBean {

    /**
     * introduce : 量化测评性格与职业
     * create_time :
     * kind : 0
     * eval_id : 22
     * report_url :
     * img :
     * eval_code : 100107040670004321
     * test_url :
     * eval_name : 大五人格测验
     */
}
