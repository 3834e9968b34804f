/*
 * Read-only record of one account change: subject, signed amount, balance and time.
 */
package com.fendatix.dk.bean;

/**
 * Entry of the consumer record list ("data.list" of getUserRecord.ashx).
 */
public class ConsumerRecordBean {
    private String subjectName;//科目名称
    private double remain;//余额
    private long addTime;//时间
    private double recordAmount;//金额，正为收入，负为支出

    public String getSubjectName() {
        return subjectName;
    }

    public double getRemain() {
        return remain;
    }

    public long getAddTime() {
        return addTime;
    }

    public double getRecordAmount() {
        return recordAmount;
    }
}
