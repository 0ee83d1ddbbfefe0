/*
 * Gives base-data tests a name suffix of at most eight digits (nanoTime modulo 100000000) to keep
 * names unique, and reads row 1 of an exported file.
 */
package com.ruoyi.base;

import com.ruoyi.ApiTest;

/**
 * 基础数据接口测试的共用部分：唯一后缀、读导出文件
 */
abstract class BaseApiTest extends ApiTest
{
    /** 本次运行的唯一后缀 */
    protected final String run = String.valueOf(System.nanoTime() % 100000000);

    /** 导出文件中某表头下第一行的值 */
    protected String exported(String fileName, String header) throws Exception
    {
        return downloaded(fileName, header, 1);
    }
}
