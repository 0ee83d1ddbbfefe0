/*
 * Holds one circulated document record: its title, attachment, source, publisher, publish time,
 * note and a finished-reading flag, plus the users it goes to. Recipients sit beside the
 * single-value columns in two forms: a Long[] of user IDs and a userNames string. The attachment
 * likewise appears twice, as fileId and as a SysFiles object. Jackson, Swagger and the @Excel
 * annotations read the fields through the getters and setters, so each annotated field serves at
 * once as a JSON property, a documented API property and an export column.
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
 * 文档对象
 */
@ApiModel("文档轮阅实体")
public class OaArchive extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 轮阅人员 */
    private Long[] users;

    /** 轮阅人员 */
    private String userNames;

    /** 标题 */
    @Excel(name = "工作流")
    @ApiModelProperty("工作流")
    private String title;

    @ApiModelProperty("附件")
    private Long fileId;

    /**
     * The attachment object is kept beside fileId, and no method here fills one from the other, so
     * callers must keep the two matching.
     */
    private SysFiles file;

    /** 来源 */
    @Excel(name = "来源")
    @ApiModelProperty("来源")
    private String source;

    /** 发布时间 */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @Excel(name = "发布时间", width = 30, dateFormat="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("发布时间")
    private Date addTime;

    /** 发布人 */
    @ApiModelProperty("发布人")
    private Long addUser;

    /** 发布人姓名 */
    @Excel(name = "发布人")
    private String addUserName;

    /** 说明 */
    @Excel(name = "说明")
    @ApiModelProperty("说明")
    private String comment;

    /** 是否读完 */
    @Excel(name = "是否读完", dictType = "sys_yes_no")
    @ApiModelProperty("是否读完")
    private String status;

    /**
     * toString prints id, title, fileId, source, addTime, addUser, comment and status in
     * multi-line style. It leaves out users, userNames, file and addUserName, so log output shows
     * neither the recipients nor the attachment object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("title", getTitle())
                .append("fileId", getFileId())
                .append("source", getSource())
                .append("addTime", getAddTime())
                .append("addUser", getAddUser())
                .append("comment", getComment())
                .append("status", getStatus())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this record.
     */
    public Long[] getUsers() {
        return users;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getTitle()
    {
        return title;
    }

    public Long getFileId()
    {
        return fileId;
    }

    public SysFiles getFile() {
        return file;
    }

    public String getSource()
    {
        return source;
    }

    public Date getAddTime()
    {
        return addTime;
    }

    public Long getAddUser()
    {
        return addUser;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public String getComment()
    {
        return comment;
    }

    public String getStatus()
    {
        return status;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * Keeps the caller's array reference as given, and a null array is stored as null.
     */
    public void setUsers(Long[] users) {
        this.users = users;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setFileId(Long fileId)
    {
        this.fileId = fileId;
    }

    public void setFile(SysFiles file) {
        this.file = file;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    /**
     * The setter repeats the field's yyyy-MM-dd HH:mm:ss pattern, so a publish time bound through
     * it from JSON must use that same layout, down to the second.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    public void setAddTime(Date addTime)
    {
        this.addTime = addTime;
    }

    public void setAddUser(Long addUser)
    {
        this.addUser = addUser;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
