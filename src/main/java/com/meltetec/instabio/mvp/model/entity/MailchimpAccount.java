/*
 * Plain holder for an account's username, first name, avatar and email.
 */
package com.meltetec.instabio.mvp.model.entity;

public class MailchimpAccount {

    public String username;
    public String first_name;
    public String avatar;
    public String email;

}
