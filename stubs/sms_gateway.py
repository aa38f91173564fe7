"""Stand-in for the provider's SMS gateway, for running the app by hand.

python3 stubs/sms_gateway.py PORT serves GET /sms?to=...&text=... on 127.0.0.1: it prints each
message it accepts and answers <ErrorCode>0</ErrorCode>, or <ErrorCode>1</ErrorCode> when `to`
is not digits (a leading + allowed) or `text` is empty."""
import re
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit


class Gateway(BaseHTTPRequestHandler):
	def do_GET(self):
		url = urlsplit(self.path)
		query = parse_qs(url.query)
		to = query.get("to", [""])[0]
		text = query.get("text", [""])[0]
		accepted = url.path == "/sms" and re.fullmatch(r"\+?[0-9]+", to) and text != ""
		if accepted:
			print(to, text, flush=True)
		body = ("<ErrorCode>%d</ErrorCode>" % (0 if accepted else 1)).encode()
		self.send_response(200)
		self.send_header("Content-Type", "text/xml")
		self.send_header("Content-Length", str(len(body)))
		self.end_headers()
		self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1])), Gateway).serve_forever()
