/*
 * Pairs a name and a caller-supplied position with the name's pinyin, which the constructor
 * computes once. Sorting a list of these orders it by pinyin, while pos keeps the value given at
 * construction.
 */
package com.nordavex.kouyu.data.bean;

import com.nordavex.kouyu.data.util.PinyinUtil;

public class HaoHan implements Comparable<HaoHan> {

    public HaoHan(String name,int pos) {
        this.name = name;
        this.pos=pos;
        pinyin = PinyinUtil.getPinYin(name);
    }


    public String getName() {
        return name;
    }

    public int getPos(){
        return pos;
    }

    public String getPinyin() {
        return pinyin;
    }

    private String name;

    private int pos;

    private String pinyin;

    @Override
    public int compareTo(HaoHan o) {
        // String order compares UTF-16 code units and is case-sensitive; names with equal pinyin
        // return 0 and sort as ties.
        return pinyin.compareTo(o.pinyin);
    }

    @Override
    public String toString() {
        return "HaoHan{" +
                "name='" + name + '\''+
                ", pos='" + pos + '\'' +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }
}
