package com.xx.common.bean;

import java.util.List;

public class FoodCarDto {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /** One dish in the cart: the cart row's id, the dish and how many. */
    public static class Item {
        private int id;
        private int foodId;
        private int count;
        private String name;
        private String price;

        public int getId() {
            return id;
        }

        public int getFoodId() {
            return foodId;
        }

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
