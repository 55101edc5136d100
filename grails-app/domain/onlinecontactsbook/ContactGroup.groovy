/*
 * A named group that contacts join through Contact.hasMany. Its name must not be blank.
 */
package onlinecontactsbook

import grails.gorm.annotation.Entity

@Entity
class ContactGroup {
    String name

    static constraints = {
        name blank: false
    }
}
