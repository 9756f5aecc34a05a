package com.fenvonor.bolezhicai.home;

/**
 * One entry of the course home's "chosen" list. No field of it is read yet.
 */
public class Chosen {
}
