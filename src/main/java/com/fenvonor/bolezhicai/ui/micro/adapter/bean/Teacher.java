package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

import com.fenvonor.bolezhicai.ui.message.bean.Sender;

/**
 * A recommended teacher (u/customer/star.php): the same user fields as a message sender
 * (customer_id, customer_name, head_img, org_name, title, follow_id and badges).
 */
public class Teacher extends Sender {
}
