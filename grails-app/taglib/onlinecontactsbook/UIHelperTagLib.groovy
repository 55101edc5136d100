package onlinecontactsbook

import grails.artefact.TagLibrary

class UIHelperTagLib implements TagLibrary {
    static namespace = 'UIHelper'

    Closure renderErrorMessage = { attrs ->
        if (attrs.model?.errors?.hasFieldErrors(attrs.fieldName)) {
            out << "<small class=\"form-text text-danger\">${g.message(code: attrs.errorMessage)}</small>"
        }
    }
}
