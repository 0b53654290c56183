/*
 * Serializable generic base for response models, offering a null-tolerant equality helper in which
 * two nulls count as equal.
 */
package com.example.libcommon.base;

import java.io.Serializable;

/**
 * 返回数据的对应参数，会有多余的一层，data: 的情况，这里不固定，所以采用范型处理
 * 1、如果多一层的话data:{ }，T_modle为具体的data的实体
 * 2、如果直接返回实体T_modle为实体的类型
 */
public class BaseModel<T> implements Serializable {

    protected boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
