/*
 * Stand-in for XBanner (com.github.xiaohaibin:XBanner androidx, JitPack, not served here): a model
 * that can be shown as a banner page.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
