package onlinecontactsbook

import grails.gorm.annotation.Entity

@Entity
class Contact {
    String name
    /** The uploaded image's file name; the file is stored as <id>-<image> in the upload folder. */
    String image

    static hasMany = [contactGroup: ContactGroup]

    static constraints = {
        name blank: false
        image nullable: true
    }
}
