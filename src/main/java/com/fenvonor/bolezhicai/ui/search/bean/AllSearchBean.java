package com.fenvonor.bolezhicai.ui.search.bean;

/**
 * One hit of a result group of the "all" search (s/search/search_v5.php stype 1). The all tab only
 * counts the hits of each group; the group's own fragment reads their fields.
 */
public class AllSearchBean {
}
