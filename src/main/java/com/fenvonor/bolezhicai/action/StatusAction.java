package com.fenvonor.bolezhicai.action;

import com.fenvonor.bolezhicai.view.StatusLayout;

/**
 * A screen that has a status hint layout.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();
}
