package com.ruoyi.common.exception;

/**
 * 业务异常（框架替身：非检查异常，回滚事务）
 */
public class CustomException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * RuoYi's version can also carry an error code.
     */
    public CustomException(String message)
    {
        super(message);
    }
}
