package com.xx.common.bean;

public class InprocessDto {
}
