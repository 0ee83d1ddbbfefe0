package com.ruoyi.sys.mapper;

import com.ruoyi.sys.domain.SysFiles;

/**
 * 文件Mapper接口
 */
public interface SysFilesMapper
{
    /**
     * 查询文件
     * 
     * @param id 文件ID
     * @return 文件
     */
    public SysFiles selectSysFilesById(Long id);
}
