<%@ page sitemeshPreprocess="false" %>
<!doctype html>
<html>
<head>
    <meta charset="utf-8"/>
    <title><g:layoutTitle default="Online Contacts Book"/></title>
    <g:layoutHead/>
</head>
<body>
    <nav class="navbar navbar-expand navbar-dark bg-dark">
        <g:link controller="dashboard" action="index" class="navbar-brand">Online Contacts Book</g:link>
        <g:link controller="member" action="index" class="nav-link">Members</g:link>
        <g:link controller="contactGroup" action="index" class="nav-link">Contact Groups</g:link>
        <g:link controller="contact" action="index" class="nav-link">Contacts</g:link>
    </nav>
    <div class="container">
        <g:if test="${flash.message}"><div class="alert alert-info">${flash.message}</div></g:if>
        <g:layoutBody/>
    </div>
</body>
</html>
