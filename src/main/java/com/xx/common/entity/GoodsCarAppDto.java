package com.xx.common.entity;

/**
 * Adds nothing to GoodsCarItemAppDto. It inherits every field, getter, setCount and Serializable.
 */
public class GoodsCarAppDto extends GoodsCarItemAppDto {
}
