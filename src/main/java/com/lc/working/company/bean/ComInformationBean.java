/*
 * Holds the company profile reply as Gson builds it from the full JSON envelope: a status code, a
 * message and a nested data object with the company's registration, identity and address details.
 * ComInformationPost passes the whole reply text to Gson, so the outer fields mirror the envelope
 * keys and DataBean mirrors the keys inside data. Every field is a plain value with a getter and
 * setter, and none of them is checked.
 */
package com.lc.working.company.bean;

public class ComInformationBean {

    /**
     * Status code copied from the envelope. As an int it stays 0 when the key is absent. When
     * ComInformationPost builds the bean it can only be 200, because Gson runs only after the code
     * passes that check.
     */
    private int code;
    private String message;
    /**
     * Stays null when the reply has no data key or sends it as JSON null, so readers must check it
     * before calling any DataBean getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names match the JSON keys exactly, including the underscores and the mixed-case
     * ID_card, because Gson matches by field name and nothing here renames them. Renaming a field
     * leaves it null on the next parse without any error. Any key missing from the reply also
     * leaves its field null.
     */
    public static class DataBean {

        private String company_name;
        private String jobs;
        private String legal_person;
        private String register_number;
        private String deadline;
        private String stage;
        private String industry;
        private String company_identity;
        private String scale;
        private String job_address;
        private String company_address;
        /**
         * logo and the three image fields below are Strings here, while CompanyAuthPost holds the
         * same four keys as File fields. A parse therefore gives only whatever text the reply puts
         * under each key.
         */
        private String logo;
        private String ID_card;
        private String front_image;
        private String contrary_image;
        private String business_license;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getRegister_number() {
            return register_number;
        }

        public void setRegister_number(String register_number) {
            this.register_number = register_number;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getCompany_identity() {
            return company_identity;
        }

        public void setCompany_identity(String company_identity) {
            this.company_identity = company_identity;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getJob_address() {
            return job_address;
        }

        public void setJob_address(String job_address) {
            this.job_address = job_address;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getID_card() {
            return ID_card;
        }

        public void setID_card(String ID_card) {
            this.ID_card = ID_card;
        }

        public String getFront_image() {
            return front_image;
        }

        public void setFront_image(String front_image) {
            this.front_image = front_image;
        }

        public String getContrary_image() {
            return contrary_image;
        }

        public void setContrary_image(String contrary_image) {
            this.contrary_image = contrary_image;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }
    }
}
