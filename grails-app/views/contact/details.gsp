<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="contact" args="['Details']"/></h3>
    </div>
    <div class="card-body">
        <g:if test="${contact?.image}">
            <img src="${resource(dir: 'contact-image', file: '/' + contact.id + '-' + contact.image)}" class="img-thumbnail" style="height: 100px; width: 100px;"/>
        </g:if>
        <table class="table">
            <tr><th><g:message code="name"/></th><td>${contact?.name}</td></tr>
            <tr><th><g:message code="contact.group.name"/></th><td>${contact?.contactGroup*.name?.sort()?.join(', ')}</td></tr>
            <g:each in="${['type', 'mobile', 'phone', 'email', 'website', 'address']}" var="field">
                <tr><th>${field.capitalize()}</th><td>${details?."$field"}</td></tr>
            </g:each>
        </table>
        <g:link controller="contact" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
    </div>
</div>
