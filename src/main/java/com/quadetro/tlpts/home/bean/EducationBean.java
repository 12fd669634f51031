package com.quadetro.tlpts.home.bean;

/**
 * 本地占位
 */
public class EducationBean {

}
