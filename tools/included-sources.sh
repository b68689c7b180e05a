#!/usr/bin/env bash
# Copies src/main/java into target/included-sources, less the files named in tools/excluded-sources.txt
# (paths relative to src/main/java, one a line, '#' starts a comment): kotlinc has no excludes, so both
# compilers read this copy. The list only shrinks; README.md says why each file is still out.
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
SRC=$BASEDIR/src/main/java
OUT=$BUILD/included-sources
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$SRC/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASEDIR/tools/excluded-sources.txt" | while read -r path; do
  case "$path" in
    */) rm -rf "${OUT:?}/$path" ;;
    *) rm -f "$OUT/$path" ;;
  esac
done
echo "included-sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in $OUT"
