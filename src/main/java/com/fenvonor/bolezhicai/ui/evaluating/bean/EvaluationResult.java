package com.fenvonor.bolezhicai.ui.evaluating.bean;

import com.fenvonor.bolezhicai.ui.me.bean.EvalListBean;

/**
 * Result of p/eval/answer.php: the same evaluation record as the "my evaluations" list, with its
 * kind, result image, result_id and result_url.
 */
public class EvaluationResult extends EvalListBean {
}
