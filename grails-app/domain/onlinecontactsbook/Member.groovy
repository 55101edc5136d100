/*
 * An account that can log in. The email must be well formed and unique, and the first name and
 * password must not be blank.
 */
package onlinecontactsbook

import grails.gorm.annotation.Entity

@Entity
class Member {
    String firstName
    String lastName
    String email
    String password

    static constraints = {
        firstName blank: false
        lastName nullable: true
        email email: true, unique: true
        password blank: false
    }
}
