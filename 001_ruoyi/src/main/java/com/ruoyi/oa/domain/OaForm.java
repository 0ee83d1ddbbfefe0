/*
 * Stores one filled-in value of a document's form: which document and flow it belongs to, which
 * field it answers, and the text content. fieldId is the key, and field can hold the full OaField
 * definition. That object has @Excel but no @ApiModelProperty, the reverse of fieldId. OaDocument
 * keeps a list of these entries as its form.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公文单对象
 */
@ApiModel("公文单实体")
public class OaForm extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 公文 */
    @Excel(name = "公文")
    @ApiModelProperty("公文")
    private Long documentId;

    /** 流程 */
    @Excel(name = "流程")
    @ApiModelProperty("流程")
    private Long flowId;

    /** 字段 */
    @ApiModelProperty("字段")
    private Long fieldId;

    /** 字段 */
    @Excel(name = "字段")
    private OaField field;

    /** 内容 */
    @Excel(name = "内容")
    @ApiModelProperty("内容")
    private String content;

    /**
     * toString prints the keys and content but not the nested field, so logging one entry never
     * prints the OaField definition.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("documentId", getDocumentId())
                .append("flowId", getFlowId())
                .append("fieldId", getFieldId())
                .append("content", getContent())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public Long getDocumentId()
    {
        return documentId;
    }

    public Long getFlowId()
    {
        return flowId;
    }

    public Long getFieldId()
    {
        return fieldId;
    }

    public OaField getField() {
        return field;
    }

    /**
     * Content is kept as a plain String whatever the referenced field's type value is.
     */
    public String getContent()
    {
        return content;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setDocumentId(Long documentId)
    {
        this.documentId = documentId;
    }

    public void setFlowId(Long flowId)
    {
        this.flowId = flowId;
    }

    public void setFieldId(Long fieldId)
    {
        this.fieldId = fieldId;
    }

    public void setField(OaField field) {
        this.field = field;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
