package com.lc.working.company;

import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stored state for the company resume tests: job seekers' resumes and what they sent to a job. */
public final class Applicants {

    /**
     * Holds static helpers only.
     */
    private Applicants() {
    }

    /** A job seeker with a full-time resume (education 3 本科, pay 4001-6000). */
    public static Map<String, Object> resume(Backend backend, String phone, String name) {
        // Identity 1, the job seeker side in these tests.
        Map<String, Object> seeker = backend.store.addMember(phone, "secret1", 1);
        Map<String, Object> resume = new LinkedHashMap<>();
        // Ids are stored as strings, matching the other rows that refer to this member.
        resume.put("member_id", String.valueOf(seeker.get("member_id")));
        resume.put("path", "2");
        resume.put("title", name + "的简历");
        resume.put("name", name);
        resume.put("sex", "1");
        resume.put("position", "Java工程师");
        resume.put("industry", "软件");
        resume.put("money", "4001-6000");
        resume.put("education", "3");
        resume.put("work_time", "1-3年");
        resume.put("city", "哈尔滨市");
        resume.put("area", "南岗区");
        resume.put("address", "哈尔滨市南岗区");
        resume.put("phone", phone);
        resume.put("email", phone + "@mail.example");
        return backend.store.insert("resumes", resume);
    }

    /** The resume sent to the job as the job seeker's apply path stores it; state 1 pending, 3 unsuited. */
    public static Map<String, Object> apply(Backend backend, Map<String, Object> resume, Map<String, Object> job, String state) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", resume.get("member_id"));
        row.put("resume_id", resume.get("id"));
        row.put("position_id", job.get("id"));
        // The company is the member who owns the job. path is copied from the job.
        row.put("company_id", job.get("member_id"));
        row.put("path", job.get("path"));
        row.put("state", state);
        // The refuse fields are filled whatever state is passed.
        row.put("refuse_content", "经验不符");
        row.put("refuse_time", "2024-03-01 10:00:00");
        return backend.store.insert("applications", row);
    }

    /** A row of a company table (downloads, interviews, collect_resumes, browse_resumes) for the resume. */
    public static Map<String, Object> keep(Backend backend, String table, Map<String, Object> company, Map<String, Object> resume) {
        Map<String, Object> row = new LinkedHashMap<>();
        // The string form of member_id, as in the resume rows.
        row.put("company_id", String.valueOf(company.get("member_id")));
        row.put("resume_id", resume.get("id"));
        row.put("member_id", resume.get("member_id"));
        return backend.store.insert(table, row);
    }
}
