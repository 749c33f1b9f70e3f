// Shared by the chapter pages; the app calls both functions through javascript: URLs.

// theme: 0 light, 1 dark
function changeStyle(theme) {
    var dark = theme == 1;
    document.body.style.backgroundColor = dark ? "#222222" : "#ffffff";
    document.body.style.color = dark ? "#dddddd" : "#222222";
}

// Puts the promo block under the chapter's text.
function buildDivHtml(html) {
    document.getElementById("promo").innerHTML = html;
}
