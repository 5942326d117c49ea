#!/usr/bin/env python3
# Stand-in for the servers the app calls: the forced-update check (retrofit.APIService), the
# online categories (api.ApiClient: the list, the images of a category and the image files) and
# the video files of the catalog (VideoWallpaperRowAdapter); also the terms pages that the plans
# screen links to. Answers from settings.json and the files beside it.
# Start: python3 stubs/server/server.py [settings file]
import json, os, re, struct, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
SETTINGS = sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "settings.json")


def settings():
    with open(SETTINGS) as f:
        return json.load(f)


def categories():
    root = os.path.join(HERE, "categories")
    return sorted(d for d in os.listdir(root) if os.path.isdir(os.path.join(root, d)))


class Handler(BaseHTTPRequestHandler):
    def send(self, body, kind="application/json"):
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj):
        self.send(json.dumps(obj).encode())

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        names = categories()
        video = re.fullmatch(r"/public/videos/(\d+)\.mp4", url.path)
        if url.path == "/update":
            s = settings()
            self.send_json({"message": s["message"],
                            "is_need_to_update": float(query.get("version", 0)) < s["latest_version"]})
        elif url.path == "/categories/list":
            self.send_json({"ResponseCode": "1", "ResponseMessage": "success",
                            "data": [{"id": i + 1, "name": n} for i, n in enumerate(names)]})
        elif url.path == "/categories/category":
            # ids are one-based positions in the list above
            i = int(query.get("id", 0)) - 1
            if not 0 <= i < len(names):
                self.send_json({"ResponseCode": "0", "ResponseMessage": "no such category"})
                return
            base = "http://%s/categories/%s/" % (self.headers["Host"], names[i])
            files = sorted(os.listdir(os.path.join(HERE, "categories", names[i])))
            self.send_json({"ResponseCode": "1", "ResponseMessage": "success",
                            "data": {"id": i + 1, "name": names[i],
                                     "image": [{"image": base + f} for f in files]}})
        elif url.path.startswith("/categories/") and url.path.endswith(".png"):
            path = os.path.join(HERE, os.path.normpath(url.path).lstrip("/"))
            if not os.path.isfile(path):
                self.send_error(404)
                return
            with open(path, "rb") as f:
                self.send(f.read(), "image/png")
        elif video:
            # row N gets one of the few files here; the app counts a download under 4 MB as
            # failed, so a "free" box (ignored by players) pads the file to min_video_bytes
            files = sorted(os.listdir(os.path.join(HERE, "videos")))
            with open(os.path.join(HERE, "videos", files[int(video.group(1)) % len(files)]), "rb") as f:
                body = f.read()
            pad = settings()["min_video_bytes"] - len(body)
            if pad > 8:
                body += struct.pack(">I4s", pad, b"free") + bytes(pad - 8)
            self.send(body, "video/mp4")
        elif url.path in ("/terms", "/privacy"):
            self.send(b"<h1>%s</h1>" % url.path[1:].title().encode(), "text/html")
        else:
            self.send_error(404)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", settings()["port"]), Handler)
    print("stand-in server on http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()
