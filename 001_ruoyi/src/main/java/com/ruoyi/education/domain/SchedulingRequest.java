/*
 * Carries a scheduling request: every field of the parent scheduling entity plus seven Long
 * arrays, week1 through week7. The new arrays have no validation or spreadsheet mapping and may be
 * null. The class only stores and returns them.
 */
package com.ruoyi.education.domain;

import io.swagger.annotations.ApiModel;

@ApiModel("排课实体")
public class SchedulingRequest extends EducationScheduling {

    private static final long serialVersionUID = 1L;

    /**
     * Each setter keeps the caller's array reference rather than a copy, so later edits to a
     * passed array show through the matching getter.
     */
    private Long[] week1;
    private Long[] week2;
    private Long[] week3;
    private Long[] week4;
    private Long[] week5;
    private Long[] week6;
    private Long[] week7;

    public Long[] getWeek1() {
        return week1;
    }

    public void setWeek1(Long[] week1) {
        this.week1 = week1;
    }

    public Long[] getWeek2() {
        return week2;
    }

    public void setWeek2(Long[] week2) {
        this.week2 = week2;
    }

    public Long[] getWeek3() {
        return week3;
    }

    public void setWeek3(Long[] week3) {
        this.week3 = week3;
    }

    public Long[] getWeek4() {
        return week4;
    }

    public void setWeek4(Long[] week4) {
        this.week4 = week4;
    }

    public Long[] getWeek5() {
        return week5;
    }

    public void setWeek5(Long[] week5) {
        this.week5 = week5;
    }

    public Long[] getWeek6() {
        return week6;
    }

    public void setWeek6(Long[] week6) {
        this.week6 = week6;
    }

    public Long[] getWeek7() {
        return week7;
    }

    public void setWeek7(Long[] week7) {
        this.week7 = week7;
    }
}
