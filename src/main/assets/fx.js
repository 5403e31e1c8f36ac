// Placeholder for the page script CustomWebViewActivity injects as each page starts loading: it adds nothing to the page.
(function () {
})();
