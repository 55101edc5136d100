<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="member" args="['Details']"/></h3>
    </div>
    <div class="card-body">
        <table class="table">
            <tr><th><g:message code="first.name"/></th><td>${member?.firstName}</td></tr>
            <tr><th><g:message code="last.name"/></th><td>${member?.lastName}</td></tr>
            <tr><th><g:message code="email.address"/></th><td>${member?.email}</td></tr>
        </table>
        <g:link controller="member" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
    </div>
</div>
