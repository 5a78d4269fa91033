#!/usr/bin/env bash
# Builds aapt's ResourceTable.cpp from Debian's source of aapt, without its check that attr is the
# first resource type, as a library that build/android.py preloads over Debian's libaapt.
# Needs root for apt-get (as .ci/run and a developer's machine have). Usage: aapt-types.sh OUT.so
set -euo pipefail
out=$1
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
if ! apt-cache showsrc android-platform-frameworks-base 2>/dev/null | grep -q '^Version: 1:10.0.0+r36'; then
    sed 's/^Types: deb$/Types: deb-src/' /etc/apt/sources.list.d/debian.sources > /etc/apt/sources.list.d/debian-src.sources
    apt-get update -qq
fi
apt-get install -y -qq g++ android-libutils-dev android-liblog-dev android-libandroidfw-dev libexpat1-dev libpng-dev >/dev/null
cd "$work"
apt-get source --download-only -qq android-platform-frameworks-base >/dev/null
tar xJf android-platform-frameworks-base_*.orig.tar.xz tools/aapt libs/androidfw/include
sed -i 's/LOG_ALWAYS_FATAL_IF(ti == 0 \&\& attr != t,/LOG_ALWAYS_FATAL_IF(false,/' tools/aapt/ResourceTable.cpp
grep -q 'LOG_ALWAYS_FATAL_IF(false,' tools/aapt/ResourceTable.cpp
mkdir -p "$(dirname "$out")"
g++ -std=gnu++17 -shared -fPIC -O1 -w -DSTATIC_ANDROIDFW_FOR_TOOLS \
    -Ilibs/androidfw/include -I/usr/include/android tools/aapt/ResourceTable.cpp -o "$out"
