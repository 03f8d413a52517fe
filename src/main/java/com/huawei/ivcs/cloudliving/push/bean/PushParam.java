package com.huawei.ivcs.cloudliving.push.bean;

/**
 * 推送参数
 */
public class PushParam {

}
