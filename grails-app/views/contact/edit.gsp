<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="contact" args="['Edit']"/></h3>
    </div>
    <div class="card-body">
        <g:form controller="contact" action="update" id="${contact?.id}" enctype="multipart/form-data">
            <g:render template="form"/>
            <div class="form-action-panel">
                <g:submitButton class="btn btn-primary" name="save" value="${g.message(code: 'save')}"/>
                <g:link controller="contact" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
            </div>
        </g:form>
    </div>
</div>
