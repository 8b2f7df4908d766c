package com.xx.common.entity;

public class GoodsPopularityAppDto {
}
