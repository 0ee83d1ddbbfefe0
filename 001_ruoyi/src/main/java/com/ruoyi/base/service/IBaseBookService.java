package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseBook;

import java.util.List;

/**
 * 教材信息Service接口
 * 
 */
public interface IBaseBookService 
{
    /**
     * 查询教材信息
     * 
     * @param id 教材信息ID
     * @return 教材信息
     */
    public BaseBook selectBaseBookById(Long id);

    /**
     * 查询教材信息列表
     * 
     * @param baseBook 教材信息
     * @return 教材信息集合
     */
    public List<BaseBook> selectBaseBookList(BaseBook baseBook);

    /**
     * 新增教材信息
     * 
     * @param baseBook 教材信息
     * @return 结果
     */
    public int insertBaseBook(BaseBook baseBook);

    /**
     * 修改教材信息
     * 
     * @param baseBook 教材信息
     * @return 结果
     */
    public int updateBaseBook(BaseBook baseBook);

    /**
     * 批量修改教材信息状态
     * 
     * @param ids 需要修改的数据ID
     * @param status 状态
     * @return 结果
     */
    public int updateBaseBookStatus(Long[] ids, String status);

    /**
     * 批量删除教材信息
     * 
     * @param ids 需要删除的教材信息ID
     * @return 结果
     */
    public int deleteBaseBookByIds(Long[] ids);

    /**
     * 删除教材信息信息
     * 
     * @param id 教材信息ID
     * @return 结果
     */
    public int deleteBaseBookById(Long id);

    /**
     * Imports a batch of books. With isUpdateSupport, a book already stored under the same course
     * and title is overwritten; otherwise it counts as a failure. It returns a summary of the rows
     * and throws if any row fails.
     */
    String importBook(List<BaseBook> bookList, Boolean isUpdateSupport, String operName);
}
