package com.wellanex.yogalemon.http.model;

/**
 *用于保存特别课程列表的数据模型
 */
public class SpecialLessonsModel {
}
