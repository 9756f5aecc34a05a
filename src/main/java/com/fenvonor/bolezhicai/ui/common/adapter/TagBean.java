/*
 * Pairs a tag string with an id, both kept in private fields.
 */
package com.fenvonor.bolezhicai.ui.common.adapter;

public class TagBean {
    private String tag;
    private String id;
}
