/*
 * Records one user's reading of a circulated document: which archive, which user and name, and
 * when it was read. archiveId holds the key, while archive and file can carry an OaArchive and a
 * SysFiles object. Nothing in the class links the key to those objects, so whoever fills them must
 * keep them consistent. readTime uses the same second-precision JSON and export format as the
 * archive's publish time.
 */
package com.ruoyi.oa.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 轮阅记录对象
 */
@ApiModel("轮阅记录实体")
public class OaArchiveRead extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 文档 */
    @Excel(name = "文档")
    @ApiModelProperty("文档")
    private Long archiveId;

    private OaArchive archive;

    private SysFiles file;

    /** 人员ID */
    @Excel(name = "人员ID")
    @ApiModelProperty("人员ID")
    private Long userId;

    /** 姓名 */
    @Excel(name = "姓名")
    @ApiModelProperty("姓名")
    private String name;

    /** 阅读时间 */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @Excel(name = "阅读时间", width = 30, dateFormat="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("阅读时间")
    private Date readTime;

    /**
     * toString reports id, archiveId, userId, name and readTime. The archive and file objects are
     * left out, so logging a read record never walks into those nested objects.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("archiveId", getArchiveId())
                .append("userId", getUserId())
                .append("name", getName())
                .append("readTime", getReadTime())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public Long getArchiveId()
    {
        return archiveId;
    }

    public OaArchive getArchive() {
        return archive;
    }

    public SysFiles getFile() {
        return file;
    }

    public Long getUserId()
    {
        return userId;
    }

    public String getName()
    {
        return name;
    }

    public Date getReadTime()
    {
        return readTime;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setArchiveId(Long archiveId)
    {
        this.archiveId = archiveId;
    }

    public void setArchive(OaArchive archive) {
        this.archive = archive;
    }

    public void setFile(SysFiles file) {
        this.file = file;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The same second-precision pattern as on the field applies when a read time is bound from
     * JSON through this setter.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    public void setReadTime(Date readTime)
    {
        this.readTime = readTime;
    }
}
