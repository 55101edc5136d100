<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="contact.group" args="['Details']"/></h3>
    </div>
    <div class="card-body">
        <table class="table">
            <tr><th><g:message code="name"/></th><td>${contactGroup?.name}</td></tr>
        </table>
        <g:link controller="contactGroup" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
    </div>
</div>
