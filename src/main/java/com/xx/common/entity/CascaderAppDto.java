package com.xx.common.entity;

public class CascaderAppDto<T> {
}
