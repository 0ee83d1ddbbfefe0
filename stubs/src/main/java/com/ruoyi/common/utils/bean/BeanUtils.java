package com.ruoyi.common.utils.bean;

/**
 * Bean 工具类（框架替身：即 Spring 的 BeanUtils）
 */
public class BeanUtils extends org.springframework.beans.BeanUtils
{
}
