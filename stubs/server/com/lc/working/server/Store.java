/*
 * In-memory state of the backend replacement: accounts, SMS codes (no SMS gateway: a code is made
 * per phone and kept here, tests read it with codeFor), rows of each table, uploaded files.
 */
package com.lc.working.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    public final Map<String, Object> data;
    public final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    Store(Map<String, Object> data) {
        this.data = data;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Rows of the seed data under key (a list of objects in data.json). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> seed(String key) {
        Object rows = data.get(key);
        return rows == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) rows;
    }

    /** A stored table, made empty on first use. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with a fresh "id" (kept if given) and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        row.putIfAbsent("id", newId());
        table(table).add(0, row);
        return row;
    }

    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) return row;
        }
        return null;
    }

    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) rows.add(row);
        }
        return rows;
    }

    public synchronized boolean delete(String table, String key, Object value) {
        return table(table).removeIf(row -> String.valueOf(value).equals(String.valueOf(row.get(key))));
    }

    // ---- accounts

    /** A new account: member_id, phone, password, identity (1 job seeker, 2 company), check. */
    public synchronized Map<String, Object> addMember(String phone, String password, int identity) {
        Map<String, Object> member = new LinkedHashMap<>();
        String id = newId();
        member.put("member_id", Integer.parseInt(id));
        member.put("phone", phone);
        member.put("password", password);
        member.put("identity", identity);
        // a company starts unreviewed (1: to certify); a job seeker needs no review
        member.put("check", identity == 2 ? 1 : 3);
        member.put("token", "chat-" + id);
        member.put("pay_password", "");
        member.put("balance", "0.00");
        member.put("seashell", "0");
        member.put("integral", "0");
        members.put(id, member);
        return member;
    }

    public synchronized Map<String, Object> member(String memberId) {
        return members.get(memberId);
    }

    /** The account whose phone, email or name is the given value. */
    public synchronized Map<String, Object> memberBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> member : members.values()) {
            if (value.equals(member.get(key))) return member;
        }
        return null;
    }

    // ---- SMS codes

    /** Makes and keeps a 6-digit code for the phone. */
    public synchronized String makeCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    /** Keeps an uploaded file and returns the path it is served at. */
    public synchronized String upload(String name, byte[] bytes) {
        String path = "/uploads/" + newId() + "-" + (name == null || name.isEmpty() ? "file" : name);
        uploads.put(path, bytes);
        return path;
    }
}
