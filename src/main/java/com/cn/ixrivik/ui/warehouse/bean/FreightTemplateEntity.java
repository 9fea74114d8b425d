/*
 * A freight template as read from the server; the three-argument constructor sets the id, name and
 * amount only, leaving the default flag at 0.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

/**
 * 运费模板：名称和运费金额
 */
@Keep
public class FreightTemplateEntity {
    private int id;
    private String name;
    private String money;
    /** 1 = the default template */
    private int isDefault;

    public FreightTemplateEntity() {
    }

    public FreightTemplateEntity(int id, String name, String money) {
        this.id = id;
        this.name = name;
        this.money = money;
    }

    /**
     * Any value other than 1, including 0 or 2, reads as not default.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
