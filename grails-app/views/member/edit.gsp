<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="member" args="['Edit']"/></h3>
    </div>
    <div class="card-body">
        <g:form controller="member" action="update" id="${member?.id}">
            <g:render template="form" model="[edit: true]"/>
            <div class="form-action-panel">
                <g:submitButton class="btn btn-primary" name="update" value="${g.message(code: 'save')}"/>
                <g:link controller="member" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
            </div>
        </g:form>
    </div>
</div>
