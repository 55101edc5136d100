/*
 * Holds one contact's type, numbers, email, website and address, all of them optional. belongsTo
 * ties each row to a Contact, and ContactController finds rows by that contact.
 */
package onlinecontactsbook

import grails.gorm.annotation.Entity

@Entity
class ContactDetails {
    String type
    String mobile
    String phone
    String email
    String website
    String address

    static belongsTo = [contact: Contact]

    static constraints = {
        type nullable: true
        mobile nullable: true
        phone nullable: true
        email nullable: true
        website nullable: true
        address nullable: true
    }
}
