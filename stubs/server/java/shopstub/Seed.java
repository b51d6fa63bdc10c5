/*
 * Stand-in for the shop's backend (used by the tests and the start command): the shape of the
 * seed data file shopstub/seed.json. The catalogue objects read from it are also the live state
 * (stock and sales change as orders are placed and cancelled).
 */
package shopstub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Seed {
    String currencySymbol;
    String currency;
    List<Store> stores;
    List<Category> categories;
    List<Brand> brands;
    List<Spu> products;
    List<GiftItem> giftItems;
    List<GiftRule> giftRules;
    SampleRule freeSampleRule;
    List<Coupon> coupons;
    List<User> users;
    List<Integer> newUserCoupons;
    Regions regions;
    List<Message> messages;
    Map<String, String> messageTitles;
    JsonArray paymentMethods;
    JsonObject texts;
    JsonArray hotSearch;
    JsonArray terms;
    JsonObject version;
    JsonObject splash;
    JsonObject theme;
    JsonObject home;

    static class Store {
        int id;
        String name;
        int taxType;
        double taxRate;
        double shippingFee;
        double freeShippingOver;
        int identityType;
        String shippingDescription;
        String deliveryDescription;
        String taxDescription;
    }

    static class Category {
        int id;
        String name;
        List<Category> children = new ArrayList<>();
        transient int level;
        transient Category parent;
    }

    static class Brand {
        int id;
        String name;
        boolean hot;
        String description;

        String index() {
            char c = Character.toUpperCase(name.charAt(0));
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
    }

    static class Attr {
        int key;
        String name;
        List<Val> values;
    }

    static class Val {
        int key;
        String name;
    }

    static class Spec {
        String key;
        String value;
    }

    static class Promo {
        String label;
        String tip;
        int ruleType;
        int endsInHours;
        transient long endsAt;
    }

    static class Spu {
        String spu;
        String name;
        String foreignName;
        String description;
        int brand;
        int store;
        int category;
        List<String> tags = new ArrayList<>();
        Promo promotion;
        List<Spec> specifications = new ArrayList<>();
        List<Attr> attributes = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
        transient int rank;
    }

    static class Sku {
        int id;
        String sku;
        List<Integer> values;
        double price;
        double finalPrice;
        int stock;
        int buyLimit;
        double weight;
        int sold;
        transient Spu spu;
    }

    static class GiftItem {
        int id;
        String name;
        double value;
    }

    static class GiftRule {
        int id;
        int store;
        double threshold;
        String label;
        List<Integer> items;
    }

    static class SampleRule {
        int id;
        double threshold;
        int limit;
        String shortName;
        List<Integer> items;
    }

    static class Coupon {
        int id;
        String code;
        String name;
        int mode;
        double value;
        double minSpend;
        String start;
        String end;
        boolean bindable;
        String object;
    }

    static class User {
        long id;
        String username;
        String password;
        String cellphone;
        String nickname;
        String email;
        String wechat;
        List<Integer> coupons = new ArrayList<>();
    }

    static class Regions {
        List<Country> countries;
        List<Province> provinces;
        List<City> cities;
        List<District> districts;
    }

    static class Country {
        int id;
        String name;
        String code;
    }

    static class Province {
        int id;
        int countryId;
        String name;
    }

    static class City {
        int id;
        int provinceId;
        String name;
    }

    static class District {
        int id;
        int cityId;
        String name;
        String postcode;
    }

    static class MsgAttr {
        String key;
        String value;
    }

    static class Message {
        int type;
        String title;
        String content;
        String image;
        int hoursAgo;
        int linkType;
        String linkId;
        List<MsgAttr> attrs = new ArrayList<>();
    }

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /** Reads the class path resource shopstub/seed.json, else the file the shop.stub.seed property names. */
    static Seed load() throws Exception {
        String file = System.getProperty("shop.stub.seed");
        if (file == null) {
            try (InputStream in = Seed.class.getResourceAsStream("/shopstub/seed.json")) {
                if (in != null) {
                    return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
                }
            }
            file = "stubs/server/resources/shopstub/seed.json";
        }
        return GSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), Seed.class);
    }
}
