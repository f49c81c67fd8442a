#!/usr/bin/env bash
# Copies src/main/java into target/src-main, less the files named in build/excludes.txt (those that
# do not compile yet; the list only shrinks).
# usage: sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; T=$2
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
(cd "$BASE/src/main/java" && tar -cf - --anchored --exclude-from="$BASE/build/excludes.txt" *) | tar -C "$T/src-main" -xf -
# the compile is not incremental: drop the own packages' classes, so none stays from an excluded file
rm -rf "$T/classes/com/fentera" "$T/classes/com/cydedex" "$T/classes/org/pridalia"
