package com.fenvonor.bolezhicai.ui.login.bean;

/**
 * Optional extras of a login request; the invitation code is sent as invitecode.
 */
public class LoginRequestBean {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
