/*
 * Checks and writes textbook records, mostly by passing calls straight to BaseBookMapper. Only
 * insert and update add work of their own: they stamp the create or update time. importBook runs
 * in one transaction and handles each row in turn. It validates the row, resolves the course name
 * to a course id, then matches an existing book by course id and title. It collects numbered
 * success and failure lines, and throws if any row failed, so the whole batch is undone.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseBook;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.mapper.BaseBookMapper;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.service.IBaseBookService;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 教材信息Service业务层处理
 * 
 */
@Service
public class BaseBookServiceImpl implements IBaseBookService 
{
    private static final Logger log = LoggerFactory.getLogger(BaseBookServiceImpl.class);
    @Autowired
    private BaseBookMapper baseBookMapper;
    /**
     * Used only by importBook, to turn a row's course name into a course id.
     */
    @Autowired
    private BaseCourseMapper baseCourseMapper;

    /**
     * 查询教材信息
     * 
     * @param id 教材信息ID
     * @return 教材信息
     */
    @Override
    public BaseBook selectBaseBookById(Long id)
    {
        return baseBookMapper.selectBaseBookById(id);
    }

    /**
     * 查询教材信息列表
     * 
     * @param baseBook 教材信息
     * @return 教材信息
     */
    @Override
    public List<BaseBook> selectBaseBookList(BaseBook baseBook)
    {
        return baseBookMapper.selectBaseBookList(baseBook);
    }

    /**
     * 新增教材信息
     * 
     * @param baseBook 教材信息
     * @return 结果
     */
    @Override
    public int insertBaseBook(BaseBook baseBook)
    {
        // importBook also inserts through this method, so imported rows get the same create time.
        baseBook.setCreateTime(DateUtils.getNowDate());
        return baseBookMapper.insertBaseBook(baseBook);
    }

    /**
     * 修改教材信息
     * 
     * @param baseBook 教材信息
     * @return 结果
     */
    @Override
    public int updateBaseBook(BaseBook baseBook)
    {
        // The update path of importBook runs through here too, so overwritten rows get a fresh
        // update time.
        baseBook.setUpdateTime(DateUtils.getNowDate());
        return baseBookMapper.updateBaseBook(baseBook);
    }

    /**
     * 批量删除教材信息
     * 
     * @param ids 需要删除的教材信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseBookByIds(Long[] ids)
    {
        return baseBookMapper.deleteBaseBookByIds(ids);
    }

    /**
     * 删除教材信息信息
     * 
     * @param id 教材信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseBookById(Long id)
    {
        return baseBookMapper.deleteBaseBookById(id);
    }

    @Override
    public int updateBaseBookStatus(Long[] ids, String status) {
        return baseBookMapper.updateBaseBookStatus(ids, status);
    }

    /**
     * Since the method declares no checked exceptions, CustomException must be unchecked. Spring's
     * default rollback on unchecked exceptions therefore undoes every insert and update of the
     * batch when the final failure exception is thrown.
     */
    @Override
    @Transactional
    public String importBook(List<BaseBook> bookList, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup or write.
        if (StringUtils.isNull(bookList) || bookList.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (BaseBook vo : bookList) {
            // A non-null result lists the problems and counts the row as failed. The row is
            // skipped without touching the database.
            List<String> vs = ValidationUtils.validate(vo);
            if(vs != null){
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、教材 " + vo.getTitle() + " 数据不完整："+ CollectionUtils.join(vs,","));
                continue;
            }
            try {
                //验证课程是否存在
                BaseCourse bc = new BaseCourse();
                bc.setTitle(vo.getCourseName());
                // The book's course is found by title. A missing course is thrown inside the try,
                // so it ends up as a numbered failure line rather than stopping the loop.
                BaseCourse dd = baseCourseMapper.findCourse(bc);
                if(dd == null){
                    throw new CustomException("课程 " + vo.getCourseName() + " 不存在");
                }
                vo.setCourseId(dd.getId());

                //验证教材是否存在
                BaseBook cond = new BaseBook();
                cond.setCourseId(dd.getId());
                cond.setTitle(vo.getTitle());
                // Books are matched by course id plus title. The same title under two different
                // courses gives two separate books.
                BaseBook old = baseBookMapper.findBook(cond);
                if (StringUtils.isNull(old)) {
                    this.insertBaseBook(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教材 " + vo.getTitle() + " 导入成功");
                } else if (isUpdateSupport) {
                    // The existing id is copied in so that the update hits the matched row and not
                    // a new one.
                    vo.setId(old.getId());
                    this.updateBaseBook(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教材 " + vo.getTitle() + " 更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、教材 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // Any exception from lookup or write is logged and counted, and the loop goes on
                // to the next row.
                failureNum++;
                String msg = "<br/>" + failureNum + "、课程 " + vo.getTitle() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Example: of three rows, two insert and one fails validation. failureNum is 1, so the
        // message begins with a count of 1 and the exception rolls back the two inserts.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
